package R2;

import android.content.Context;

import java.util.Set;

/**
 * Stand-in for Firebase's DefaultHeartBeatController (named R2.d_2 in the code): the context, the
 * app's persistence key, the heartbeat consumers and the user-agent provider. Heartbeats are dropped.
 */
public class d_2 {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final S2.a_2 userAgentProvider;

    public d_2(Context context, String persistenceKey, Set consumers, S2.a_2 userAgentProvider) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
    }
}
