/*
 * Public static table of eleven resource ID values; its elements stay writable even though the
 * field is final.
 */
package app.startup;

public abstract class ResourceIds {

    public static final int[] ids = {
        0x7f03010f, 0x7f030110, 0x7f030115, 0x7f030117, 0x7f030118,
        0x7f030119, 0x7f03011a, 0x7f030121, 0x7f030122, 0x7f030123,
        0x7f030132
    };
}
