// Stand-in for the youyi view SDK's background task runner: a plain working replacement written for this app (stubs/).
package com.youyi.yyviewsdklibrary.Dialog.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class BackgroundExecutor {
    // 守护线程：空闲的线程不会拖住进程退出
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "BackgroundExecutor");
            thread.setDaemon(true);
            return thread;
        }
    });

    // 在后台线程执行任务
    public static void execute(Runnable runnable) {
        sExecutor.execute(runnable);
    }
}
