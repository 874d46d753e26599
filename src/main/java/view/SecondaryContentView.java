/*
 * Empty final ViewDelegate subclass with no members or overrides of its own.
 */
package view;

import viewcompat.ViewDelegate;

public final class SecondaryContentView extends ViewDelegate {
}
