package trackers;

/** Stand-in for WorkManager's ConstraintTracker: holds the latest state it tracked. */
public class StateTracker {
    public volatile Object currentState;
}
