package com.quametia.wifiqrcode.Entidades;

/**
 * One QR code type option: code, display name and icon. The constructor sets all three; setters
 * can overwrite them later.
 */
public class TipoQRCode {
    private String codigo;
    private String nome;
    private int icone;

    @Override
    public String toString() {
        return "TipoQRCode{" +
                "icone=" + icone +
                ", nome='" + nome + '\'' +
                ", codigo='" + codigo + '\'' +
                '}';
    }

    public String getCodigo() {
        return codigo;
    }

    public int getIcone() {
        return icone;
    }

    public String getNome() {
        return nome;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public void setIcone(int icone) {
        this.icone = icone;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public TipoQRCode(String codigo, String nome, int icone) {
        this.codigo = codigo;
        this.nome = nome;
        this.icone = icone;
    }
}
