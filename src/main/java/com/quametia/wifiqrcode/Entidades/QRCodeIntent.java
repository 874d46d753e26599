package com.quametia.wifiqrcode.Entidades;

import android.content.Intent;

/**
 * Holds one share or open option for a network: its type, display name, icon and the Intent to
 * launch.
 */
public class QRCodeIntent {

    private RedeWifi redeWifi;
    private String tipo;
    private Intent intent;
    private String nome;
    private int icon;

    public int getIcon() {
        return icon;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getNome() {
        return nome;
    }

    public RedeWifi getRedeWifi() {
        return redeWifi;
    }

    public String getTipo() {
        return tipo;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setRedeWifi(RedeWifi redeWifi) {
        this.redeWifi = redeWifi;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    /**
     * Includes RedeWifi's toString, which contains the senha field verbatim.
     */
    @Override
    public String toString() {
        return "QRCodeIntent{" +
                "redeWifi=" + redeWifi +
                ", tipo='" + tipo + '\'' +
                ", intent=" + intent +
                ", nome='" + nome + '\'' +
                ", icon=" + icon +
                '}';
    }
}
