package Q1;

import java.util.Map;

/**
 * Stand-in for TransportRuntime's EventInternal.Builder (named Q1.h_2 in the code): fields as in
 * {@link i_2}; l(payload) sets the payload, c() builds.
 */
public final class h_2 {
    public String a;
    public Integer b;
    public long d;
    public long e;
    public Map f;
    private n_2 payload;

    public h_2 l(n_2 encodedPayload) {
        this.payload = encodedPayload;
        return this;
    }

    public i_2 c() {
        return new i_2(this.a, this.b, this.payload, this.d, this.e, this.f);
    }
}
