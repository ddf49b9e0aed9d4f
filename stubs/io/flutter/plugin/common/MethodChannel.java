/*
 * Plain stand-in for the Flutter engine's side of a method channel: a channel registers its handler
 * by name, and send delivers a call from the Dart side to it and returns the reply it gave.
 */
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

import unnamed.ChannelCall;
import unnamed.ChannelCallHandler;
import unnamed.ChannelResult;

public final class MethodChannel {
    private static final Map<String, ChannelCallHandler> HANDLERS = new HashMap<>();
    public final String name;

    public MethodChannel(String name) {
        this.name = name;
    }

    public void setMethodCallHandler(ChannelCallHandler handler) {
        synchronized (HANDLERS) {
            HANDLERS.put(name, handler);
        }
    }

    /**
     * Calls the handler registered for the channel; a channel with none answers not implemented,
     * and a handler that throws answers the error "error".
     */
    public static Reply send(String channel, String method, Object arguments) {
        ChannelCallHandler handler;
        synchronized (HANDLERS) {
            handler = HANDLERS.get(channel);
        }
        Reply reply = new Reply();
        if (handler == null) {
            reply.notImplemented();
            return reply;
        }
        try {
            handler.onMethodCall(new ChannelCall(method, arguments), reply);
        } catch (Exception e) {
            reply.error("error", e.toString(), null);
        }
        return reply;
    }

    /** What the handler answered: kind is "success", "error" or "notImplemented". */
    public static final class Reply implements ChannelResult {
        public String kind;
        public Object result;
        public String errorCode;
        public String errorMessage;

        @Override
        public void success(Object value) {
            kind = "success";
            result = value;
        }

        @Override
        public void error(String code, String message, Object details) {
            kind = "error";
            errorCode = code;
            errorMessage = message;
        }

        @Override
        public void notImplemented() {
            kind = "notImplemented";
        }

        @Override
        public String toString() {
            return "error".equals(kind) ? "error " + errorCode + ": " + errorMessage : kind + (result == null ? "" : " " + result);
        }
    }
}
