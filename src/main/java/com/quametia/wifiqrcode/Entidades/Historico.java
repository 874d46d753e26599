/*
 * Plain record of a scanned code, with getter and setter pairs for tipo, conteudo and data;
 * storage comes through RecordBase and HistoryEntry. qrCodeIntent is transient, so Java
 * serialization skips it and it must be set again on a record read back.
 */
package com.quametia.wifiqrcode.Entidades;

import app.data.HistoryEntry;
import persistence.RecordBase;

/**
 * One scanned code in the history: its content, its type ("barcode" for barcodes, otherwise
 * unset) and the date text. The parsed QRCodeIntent is kept in memory only, not saved.
 */
public class Historico extends RecordBase implements HistoryEntry {
    private String tipo;
    private String conteudo;
    private String data;
    private transient QRCodeIntent qrCodeIntent;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getConteudo() {
        return conteudo;
    }

    public void setConteudo(String conteudo) {
        this.conteudo = conteudo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Null until setQrCodeIntent is called; HistoryItemListener calls getIntent on it without a
     * check.
     */
    public QRCodeIntent getQrCodeIntent() {
        return qrCodeIntent;
    }

    public void setQrCodeIntent(QRCodeIntent qrCodeIntent) {
        this.qrCodeIntent = qrCodeIntent;
    }
}
