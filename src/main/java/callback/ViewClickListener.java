package callback;

import android.view.View;

/**
 * Click listener of the generated bindings: forwards a click to the binding with the id of the
 * view's callback, so one binding can tell its clickable views apart.
 */
public final class ViewClickListener implements View.OnClickListener {
  private final ClickCallback mListener;
  private final int mSourceId;

  public ViewClickListener(ClickCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface ClickCallback {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
