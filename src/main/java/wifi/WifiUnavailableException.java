package wifi;

/**
 * Thrown while reading the Wi-Fi state when the Wi-Fi service or its connection info is not
 * available (QualidadeSinalActivity's signal poll).
 */
public class WifiUnavailableException extends RuntimeException {
}
