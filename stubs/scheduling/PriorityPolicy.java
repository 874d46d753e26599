package scheduling;

import java.util.Set;

/**
 * Stand-in for TransportRuntime's SchedulerConfig.ConfigValue: the base delay and the longest
 * allowed delay (ms) of one priority, and the job flags its jobs carry.
 */
public final class PriorityPolicy {
    public final long delta;
    public final Set flags;

    /**
     * maxAllowedDelay is dropped, though TransportRuntime's ConfigValue keeps it.
     */
    public PriorityPolicy(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.flags = flags;
    }
}
