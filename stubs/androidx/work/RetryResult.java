package androidx.work;

/** Stand-in for WorkManager's ListenableWorker.Result.Retry: a worker's "retry" result. */
public final class RetryResult {
}
