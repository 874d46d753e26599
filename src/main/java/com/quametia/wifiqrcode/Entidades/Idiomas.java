/*
 * Mutable holder for three strings and a current-selection flag, with plain getters and setters
 * and no validation. The flag field isIdiomaAtual is public, so callers can set it directly or
 * through setIdiomaAtual; both paths write the same field.
 */
package com.quametia.wifiqrcode.Entidades;

public class Idiomas {

    String bandeira;
    String idioma;
    public boolean isIdiomaAtual;
    String siglaLocalizacao;

    public String getBandeira() {
        return bandeira;
    }

    public String getIdioma() {
        return idioma;
    }

    public String getSiglaLocalizacao() {
        return siglaLocalizacao;
    }

    public boolean isIdiomaAtual() {
        return isIdiomaAtual;
    }

    public void setBandeira(String bandeira) {
        this.bandeira = bandeira;
    }

    public void setIdioma(String idioma) {
        this.idioma = idioma;
    }

    public void setSiglaLocalizacao(String siglaLocalizacao) {
        this.siglaLocalizacao = siglaLocalizacao;
    }

    public void setIdiomaAtual(boolean idiomaAtual) {
        isIdiomaAtual = idiomaAtual;
    }
}
