package androidx.profileinstaller;

/** Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback. */
public interface DiagnosticsCallback {
    void onDiagnostic();

    void onResult(int code, Object data);
}
