/*
 * Callback that receives the index of the item a wheel has selected.
 */
package app.ui.wheel;

public interface OnItemSelectedListener {
  void onItemSelected(int index);
}
