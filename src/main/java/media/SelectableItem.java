package media;

/** One picture of the picker's grid: where it is, and whether the user has ticked it. */
public class SelectableItem {
    private final String path;
    private boolean checked;

    public SelectableItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
