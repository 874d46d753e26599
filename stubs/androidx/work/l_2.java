package androidx.work;

/** Stand-in for WorkManager's ListenableWorker.Result.Retry (named l_2 in the code): a worker's "retry" result. */
public final class l_2 {
}
