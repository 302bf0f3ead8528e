// Stand-in for the vivo ad SDK (outside code that no registry serves): an error report.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The stand-in's one load rule: an empty position id fails, any other is served.
     */
    public static VivoAdError checkLoad(AdParams params) {
        String posId = params == null ? null : params.getPositionId();
        return posId == null || posId.isEmpty() ? new VivoAdError(402101, "position id is empty") : null;
    }
}
