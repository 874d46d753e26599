package app.eventstore;

public abstract class StoreDefaults {
	/**
	 * Created once at class load and shared by every caller.
	 */
	public static final R2.e_2 primaryLimiter = new R2.e_2(10);
	public static final c3.ClientOptions secondaryLimiter = new c3.ClientOptions(10);
	public static final u2.e_2 clock = new u2.e_2();
}
