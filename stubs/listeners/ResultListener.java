package listeners;

/** Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback. */
public interface ResultListener {
    void onDiagnostic();

    void onResult(int code, Object data);
}
