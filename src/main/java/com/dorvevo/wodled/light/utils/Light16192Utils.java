package com.dorvevo.wodled.light.utils;

/**
 * The X panels of 16 x 192 dots; same data as Light1664Utils.
 */
public class Light16192Utils extends Light1664Utils {
}
