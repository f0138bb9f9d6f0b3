/*
 * Mutable state holder extending BaseState whose kind is derived from the flags bits whenever
 * setFlags runs; the other fields are plain getter and setter pairs.
 */
package app.state;

public class ContentState extends BaseState {
    public int mode;
    public int flags;
    public int offset;
    public int level;
    public int kind;
    public String label;
    public String title;
    public boolean enabled;

    /**
     * kind stays in sync only through this setter; writing the public flags field directly leaves
     * kind at its previous value.
     */
    public void setFlags(int flags){
        this.flags = flags;
        this.kind = computeKind();
    }

    public int getMode() {
        return mode;
    }

    public int getFlags() {
        return flags;
    }

    public int getOffset() {
        return offset;
    }

    public int getLevel() {
        return level;
    }

    public int getKind() {
        return kind;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Bit 0b100000 (32) takes priority over bit 0b10000 (16): flags 48 gives 0, flags 16 gives 1,
     * and flags 0 or 32 give 0.
     */
    public final int computeKind() {
        if ((flags & 0b100000) != 0){
            return 0;
        }
        if ((flags & 0b10000) != 0){
            return 1;
        }
        return 0;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
