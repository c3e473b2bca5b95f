package app.dispatch.handler;

import app.dispatch.handler.frame.Frame;
import app.dispatch.handler.handle.Handle;
import app.util.Message2;
import app.util.SelectionContext;
import camera.view.ScaleTypeSetter;

/**
 * Callbacks for a dispatch handler. Extending BaseHandler lets an implementation override only the
 * callbacks it uses.
 */
public interface Handler2 {

    void onCreate(Message2 msg);
    void onDispatch(ScaleTypeSetter page, Frame frame, Handle handle, SelectionContext context);
    void onReset();
    void onBind(Handle handle, SelectionContext context, Frame frame);
    void onConnect(Message2 msg, SelectionContext context, Frame frame);
    void onClose(Message2 msg);
}
