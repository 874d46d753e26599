package com.quametia.wifiqrcode.Entidades;

import java.io.Serializable;

/**
 * Serializable so it can travel as the "wifi" Intent extra into ResultadoRedeWifi. Any field may
 * be null.
 */
public class RedeWifi implements Serializable {
    private String ssid;
    private String senha;
    private String criptografia;
    private String ssidHidden;

    @Override
    public String toString() {
        return "RedeWifi{" +
                "ssid='" + ssid + '\'' +
                ", senha='" + senha + '\'' +
                ", criptografia='" + criptografia + '\'' +
                ", ssidHidden='" + ssidHidden + '\'' +
                '}';
    }


    public String getCriptografia() {
        return criptografia;
    }

    public String getSenha() {
        return senha;
    }

    public String getSsid() {
        return ssid;
    }

    /**
     * A string, not a boolean: the result screen compares it to "true" ignoring case.
     */
    public String getSsidHidden() {
        return ssidHidden;
    }

    public void setCriptografia(String criptografia) {
        this.criptografia = criptografia;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setSsidHidden(String ssidHidden) {
        this.ssidHidden = ssidHidden;
    }
}
