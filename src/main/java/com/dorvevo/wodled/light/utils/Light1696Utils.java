package com.dorvevo.wodled.light.utils;

/**
 * The X panels of 16 x 96 dots; same data as Light1664Utils.
 */
public class Light1696Utils extends Light1664Utils {
}
