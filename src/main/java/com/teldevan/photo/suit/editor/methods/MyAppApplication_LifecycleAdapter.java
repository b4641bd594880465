package com.teldevan.photo.suit.editor.methods;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes process lifecycle events to onMoveToForeground. Calls flagged onAny are ignored. When a
 * logger is present, it lets the method run only once per event.
 */
public class MyAppApplication_LifecycleAdapter implements GeneratedAdapter {
 public final MyAppApplication app;

public MyAppApplication_LifecycleAdapter(MyAppApplication myAppApplication) {
this.app = myAppApplication;
}

@Override
public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
boolean hasLogger = methodCallsLogger != null;
if (onAny) {
return;
}
if (event == Lifecycle.Event.ON_START) {
if (!hasLogger || methodCallsLogger.approveCall("onMoveToForeground", 1)) {
    this.app.onMoveToForeground();
}
}
}
}
