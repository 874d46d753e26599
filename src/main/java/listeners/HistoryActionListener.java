package listeners;

/**
 * Marks the screen that handles the actions on a scanned-history row (open, delete):
 * HistoricoLeiturasActivity.
 */
public interface HistoryActionListener {
}
