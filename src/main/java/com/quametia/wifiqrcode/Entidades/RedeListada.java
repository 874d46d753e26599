package com.quametia.wifiqrcode.Entidades;

/**
 * One scanned network row for ListaRedesAdapter; estouConectado defaults to false until set for
 * the current network.
 */
public class RedeListada {
    private String signalVelocidade;
    private int signalInt;
    private String level;
    private String mac;
    private String ssid;
    private String criptografia;
    private String canal;
    private String frequencia;
    private boolean estouConectado = false;

    public String getCanal() {
        return canal;
    }

    public String getCriptografia() {
        return criptografia;
    }

    public String getFrequencia() {
        return frequencia;
    }

    public String getLevel() {
        return level;
    }

    public String getMac() {
        return mac;
    }

    /**
     * Expected to be zero or negative. The adapter shows 100 minus its negation, so -30 displays
     * as 70%.
     */
    public int getSignalInt() {
        return signalInt;
    }

    public String getSignalVelocidade() {
        return signalVelocidade;
    }

    public String getSsid() {
        return ssid;
    }


    public boolean isEstouConectado() {
        return estouConectado;
    }

    public void setCanal(String canal) {
        this.canal = canal;
    }

    public void setCriptografia(String criptografia) {
        this.criptografia = criptografia;
    }

    public void setEstouConectado(boolean estouConectado) {
        this.estouConectado = estouConectado;
    }

    public void setFrequencia(String frequencia) {
        this.frequencia = frequencia;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setSignalInt(int signalInt) {
        this.signalInt = signalInt;
    }

    public void setSignalVelocidade(String signalVelocidade) {
        this.signalVelocidade = signalVelocidade;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
