package listener;

/**
 * A tap on a list's row, by its position.
 */
public interface OnItemClickListener {
    void onClick(int position);
}
