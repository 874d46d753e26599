package work;

import workitems.WorkItem;

/** Stand-in for WorkManager's DelayedWorkTracker: hands due work to its {@code scheduler}. */
public final class DelayedWorkScheduler {
    public static final String TAG = "WM-DelayedWorkTracker";

    /** Stand-in for WorkManager's Scheduler (the GreedyScheduler here). */
    public interface Scheduler {
        void schedule(WorkItem workItem);
    }

    public final Scheduler scheduler;

    public DelayedWorkScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
