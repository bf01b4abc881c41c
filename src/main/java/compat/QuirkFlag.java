/*
 * Six constants in three opposing pairs; reordering them changes their ordinal() values and
 * anything that relies on those.
 */
package compat;

public enum QuirkFlag {
    AUTO_FLASH_DISABLED,
    AUTO_FLASH_ALLOWED,
    TORCH_FOR_3A,
    NO_TORCH_FOR_3A,
    FLIP_AF_REGION,
    KEEP_AF_REGION
}
