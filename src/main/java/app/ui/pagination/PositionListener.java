/*
 * Callback that receives a single int position from its caller.
 */
package app.ui.pagination;

public interface PositionListener {
    void onPosition(int position);
}
