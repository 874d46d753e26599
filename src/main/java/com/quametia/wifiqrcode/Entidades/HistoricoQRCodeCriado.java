/*
 * Plain record of a created code, with getter and setter pairs for tipo, conteudo, data and
 * titulo, saved through RecordBase and HistoryEntry. HistoryActivityHolder reads it back: a null
 * conteudo gives an invalid-code toast, tipo "Barcode" opens the barcode view, and titulo is
 * passed on for QR codes.
 */
package com.quametia.wifiqrcode.Entidades;

import app.data.HistoryEntry;
import persistence.RecordBase;

/**
 * One code created in the generator: its type ("QRCode" or "Barcode"), the encoded content, the
 * date text and the title the user gave it.
 */
public class HistoricoQRCodeCriado extends RecordBase implements HistoryEntry {
    private String tipo;
    private String conteudo;
    private String data;
    private String titulo;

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

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }
}
