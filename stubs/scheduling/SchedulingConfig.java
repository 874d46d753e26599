package scheduling;

import java.util.Map;

import time.TimeSource;

/** Stand-in for TransportRuntime's SchedulerConfig: a clock and a PriorityPolicy per TransportPriority. */
public final class SchedulingConfig {
    public final TimeSource clock;
    public final Map values;

    public SchedulingConfig(TimeSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
