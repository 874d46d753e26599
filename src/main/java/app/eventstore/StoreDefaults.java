/*
 * Holds three shared static instances, two of them constructed with the argument 10.
 */
package app.eventstore;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

public abstract class StoreDefaults {
	public static final HeartBeatConsumer primaryLimiter = new HeartBeatConsumer(10);
	public static final c3.ClientOptions secondaryLimiter = new c3.ClientOptions(10);
	public static final u2.e_2 clock = new u2.e_2();
}
