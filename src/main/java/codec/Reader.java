package codec;

import org.json.JSONException;

/**
 * Gives a record's fields one after another, in the order they were written.
 */
public interface Reader {
    String readString() throws JSONException;

    int readInt() throws JSONException;

    long readLong() throws JSONException;
}
