/*
 * Cache file kinds; each constant's extension is also its toString value.
 */
package network;

public enum CacheFormat {
  JSON(".json"),
  ZIP(".zip");

  public final String extension;

  CacheFormat(String extension) {
    this.extension = extension;
  }

  @Override public final String toString() {
    return extension;
  }
}
