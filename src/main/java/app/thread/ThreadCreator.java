package app.thread;

import java.util.concurrent.ThreadFactory;

/** The factory a named factory was made for. */
public interface ThreadCreator extends ThreadFactory {
}
