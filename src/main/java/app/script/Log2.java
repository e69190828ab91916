/*
 * Static logging front end. When a Tracker instance is registered, messages go to it first, and
 * they are also passed to the shared Logger2 whenever it is non-null. That logger defaults to a
 * DefaultLogger at level 2.
 */
package app.script;

import logging.Logger2;
import util.DefaultLogger;

public abstract class Log2 {

    public static volatile Logger2 logger;

    static {
        DefaultLogger defaultLogger = new DefaultLogger();
        defaultLogger.logLevel = 2;
        logger = defaultLogger;
    }

    public static void logError(Object tag, String message){
        Tracker tracker = Tracker.instance;
        if(tracker != null){
            tracker.reportError(tag,message);
        }else if(shouldLog(3)){
            if(tag != null){
                String tagStr = (String) tag;
            }
            String tagStr = (String) ItemView.tagSupplier.get();
        }

        if(Log2.logger != null){
            logger.error(message);
        }
    }

    public static void logDebug(String ll){
        Tracker tracker = Tracker.instance;
        if(tracker != null){
            tracker.reportDebug(ll);
        }else if(shouldLog(2)){
            String tag = (String) ItemView.tagSupplier.get();
        }

        if(Log2.logger != null){
            logger.debug(ll);
        }
    }

    /**
     * Returns true when a logger exists and its level is at or below the requested one; with the
     * default level 2, both debug (2) and error (3) pass.
     */
    private static boolean shouldLog(int logLevel) {
        return Log2.logger != null && logger.getLogLevel() <= logLevel;
    }
}
