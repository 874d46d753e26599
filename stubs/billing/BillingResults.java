package billing;

import B1.j_2;

/** Stand-in for Play Billing's internal BillingResult constants. */
public final class BillingResults {
    public static final j_2 OK = new j_2(0, "");
    public static final j_2 USER_CANCELED = new j_2(1, "O fluxo de compra terminou sem compra.");
    public static final j_2 UNAVAILABLE = new j_2(2, "Serviço de faturamento indisponível.");
    public static final j_2 NOT_CONNECTED = new j_2(-1, "Serviço de faturamento não conectado.");

    private BillingResults() {
    }
}
