package me.pelbemex;

/**
 * This class holds no font IDs, and the private constructor blocks instances.
 */
public final class R$font {
    private R$font() {
    }
}
