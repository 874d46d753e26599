package scheduling;

/** Stand-in for TransportRuntime's SchedulerConfig.Flag (job constraints). */
public enum JobFlag {
    DEVICE_IDLE
}
