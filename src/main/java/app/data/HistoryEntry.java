package app.data;

/**
 * A saved history record: a scanned code (Historico) or a created one (HistoricoQRCodeCriado).
 */
public interface HistoryEntry {
    /** Inserts or updates the record; returns its id. */
    long save();

    /** Removes the record; false when it was not saved. */
    boolean delete();
}
