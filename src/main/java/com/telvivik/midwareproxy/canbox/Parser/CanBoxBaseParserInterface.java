package com.telvivik.midwareproxy.canbox.Parser;

/**
 * 信息解析基类
 */
public class CanBoxBaseParserInterface {

    /**
     * 获取多字节合并的数字
     * 
     * @param data1
     *            需要合并的第一个数字
     * @param data2
     *            需要合并的第二个数字
     * @return 合并的数字
     */
    int getDataByMuti(int data1, int data2) {
        // The first value is the high byte: 0x01 and 0x2C give 300. Both inputs are expected to be
        // in 0 to 255; a larger second value overlaps the high byte.
        return (data1 << 8) + data2;
    }

    /**
     * 返回当前字段位定位 数据中的数值
     * 
     * @param origin
     *            解析成功的数据数字
     * @param positionStart
     *            指定的开始位
     * @return 根据定位得到的数字
     */
    int getDataByPosition(int origin, int positionStart) {
        // Bit positions count from 1 at the least significant bit, so position 8 is the top bit of
        // a byte.
        return getDataByPosition(origin, positionStart, positionStart);
    }

    /**
     * 返回当前字段位定位 数据中的数值
     * 
     * @param origin
     *            解析成功的数据数字
     * @param positionStart
     *            指定的开始位
     * @param positionEnd
     *            指定的结束位 positionStart应该比positionEnd的值小 例如 positionStart = 2 positionEnd =
     *            6 将解析的数字返回第2位到第6位之间的数字
     * @return 根据定位得到的数字
     */
    int getDataByPosition(int origin, int positionStart, int positionEnd) {
        // The mask is as wide as the field, positionEnd - positionStart + 1 bits; for start 5 and
        // end 6 it is 0xff >> 6 = 0x03. The field has to fit within 8 bits.
        int mask = 0xff >> (8 - positionEnd + positionStart - 1);
        int result = origin & (mask << positionStart - 1);
        // Shifting down puts the field at bit 1, so a single-bit field always reads as 0 or 1.
        return result >> (positionStart - 1);
    }

    public boolean isDataReady() {
        return false;
    }

    public void setParseData(int[] data) {
    }

}
