package app.dispatch.handler;

import app.dispatch.handler.frame.Frame;
import app.dispatch.handler.handle.Handle;
import app.util.Message2;
import app.util.SelectionContext;
import camera.view.ScaleTypeSetter;

/**
 * Every Handler2 callback is a no-op here, so a subclass overrides only the events it handles;
 * calls it does not override silently do nothing.
 */
public abstract class BaseHandler implements Handler2 {


    @Override
    public void onCreate(Message2 msg) {

    }

    @Override
    public void onDispatch(ScaleTypeSetter page, Frame frame, Handle handle, SelectionContext context) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onBind(Handle handle, SelectionContext context, Frame frame) {

    }

    @Override
    public void onConnect(Message2 msg, SelectionContext context, Frame frame) {

    }

    @Override
    public void onClose(Message2 msg) {

    }
}
