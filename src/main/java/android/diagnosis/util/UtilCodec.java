/*
 * Static helpers that convert between bytes, byte ranges, integers, floating-point values and
 * strings. The integer helpers put the low byte first (little-endian), while the double and float
 * helpers use the big-endian order of DataOutputStream. The range helpers take inclusive head and
 * tail indexes and return null or 0 when the range is out of order or too long.
 */
package android.diagnosis.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class UtilCodec {
    private static String TAG = "DiagDataPackage";

    /**
     * Byte转为Int
     */
    public static int Byte2Int(byte src){
        // Masks off sign extension, so -1 (0xFF) becomes 255.
        return src & 0xFF;
    }

    /**
     * 字节转为字节数组，以8位二进制为单位，从低位开始
     */
    public static byte[] Byte2BitArray(byte src){
        byte[] bArray = new byte[8];
        int i = 0;
        int temp = src;// 重新定义一个变量，不对byte操作

        for(i = 0; i < 8; i++){
            // Bit i of src lands at index i, e.g. 5 gives {1,0,1,0,0,0,0,0}.
            bArray[i] = (byte)(temp & 1);// 0000 0001 此时temp已经是int类型，值不变
            temp >>= 1;
        }

        return bArray;
    }


    /**
     * 字节数组首尾不为空时转化为字符串
     */
    public static String bytes2ToString(byte[] src, int head, int tail){
        // Appends each byte as a signed decimal number with no separator, e.g. {65, -1} over 0..1
        // gives "65-1"; a null src, a tail before head or a tail past the end gives null.
        StringBuilder stringBuilder = new StringBuilder();

        if(src == null)
            return null;

        if(tail < head || tail > src.length - 1){
            return null;

        }
        else{
            for(; head <= tail; head++){
                stringBuilder.append(src[head]);
            }
        }

        return stringBuilder.toString();
    }

    /**
     * 两个字节数组合并
     */
    public static byte[] ByteArray2ByteArray(byte[] srcA, byte[] srcB){

        if(srcA == null ){
            return null;

        } else if (srcB == null ){
            return null;
        }

        // The result holds all of srcA followed by all of srcB; if either is null the method
        // returns null instead.
        byte[] des = new byte[srcA.length + srcB.length];
        for(int i = 0; i < des.length; ++i){
            if (i < srcA.length) {
                des[i] = srcA[i];
            } else {
                des[i] = srcB[i - srcA.length];
            }
        }

        return des;
    }

    /**
     * 取出为数组的某一段
     */
    public static byte[] ByteArray2ByteArray(byte[] src, int head, int tail){

        if(src == null ){
            return null;
        }

        int length;
        byte[] bytes = null;
        // The range is inclusive, e.g. head 1 and tail 3 copy three bytes; an invalid range leaves
        // bytes null.
        if(tail >= head && tail <= src.length - 1){

            // 字节数组的起始：0，终止：length-1，（summary：结束-开始+1的差）
            length = tail - head + 1;
            bytes = new byte[length];

            for(int i = 0; i < length; i++){
                bytes[i] = src[head];
                head++;
            }
        }
        return bytes;
    }

    /**
     * 短整型转换为字节数组
     */
    public static byte[] Short2ByteArray(short src){

        int temp = src;// 重新定义一个变量，不对short改变
        byte[] bytes = new byte[2];// short类型占两个字节

        // For example, 0x1234 gives {0x34, 0x12}.
        for(int i = 0; i < bytes.length; i++){

            // byte[0]为 低字节
            bytes[i] = Integer.valueOf(temp & 0xff).byteValue();
            temp >>= 8;
        }

        return bytes;
    }

    /**
     * 整型转换为字节
     */
    public static byte Int2Byte(int src){
        return (byte)(src & 0x000000ff);// 只取src二进制的最后八位
    }

    /**
     * 整型转换为字节数组
     */
    public static byte[] Int2ByteArray(int src){

        int temp = src;// 重新定义一个变量，不对int改变
        byte[] bytes = new byte[4];// int类型占四个字节

        // For example, 0x12345678 gives {0x78, 0x56, 0x34, 0x12}.
        for(int i = 0; i < bytes.length; i++){

            // byte[0]为 低字节
            bytes[i] = Integer.valueOf(temp & 0xff).byteValue();
            temp >>= 8;
        }

        return bytes;
    }

    /**
     * 字节数组转换为整型（字节数组的首尾均不为空）
     */
    public static int ByteArray2Int(byte[] src, int head, int tail){

        int dist = 0;

        // A negative index, or indexes more than 3 apart (over 4 bytes), gives 0.
        if(head < 0 || tail < 0){
            return 0;
        }
        else{
            // Ascending indexes read the low byte first, so {0x12, 0x34} with head 0 and tail 1
            // gives 0x3412.
            if(head <= tail){
                if (tail - head > 3){
                    return 0;
                }
                // byte[0]为 低字节
                for(int i = 0; i <= tail - head; i++){
                    dist = dist | (Integer.valueOf(src[head + i] & 0xff) << i * 8);
                }
            }else{
                if (head - tail > 3){
                    return 0;
                }
                // byte[0]为 高字节
                for(int i = tail - head; i <= 0; i++){
                    // Traced for head 1 and tail 0: i runs from -1 to 0, putting src[1] at shift 0
                    // and src[0] at shift 8, so {0x12, 0x34} gives 0x1234; in both branches head
                    // holds the low byte.
                    dist = dist | (Integer.valueOf(src[tail - i] & 0xff) << (i - (tail - head)) * 8);
                }
            }
        }
        return dist;
    }

    public static byte[] Double2ByteArray(double x) {

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(byteOut);

        try {
            // DataOutputStream writes the big-endian IEEE 754 bits, so 1.0 gives 3F F0 followed by
            // six zero bytes.
            out.writeDouble(x);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteOut.toByteArray();
    }

    public static byte[] Float2ByteArray(float x) {

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(byteOut);

        try {
            // Writes four big-endian bytes, the reverse of Int2ByteArray's order, e.g. 1.0f gives
            // 3F 80 00 00.
            out.writeFloat(x);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return byteOut.toByteArray();
    }

    /**
     * String to bytes
     */
    public static byte[] String2ByteArray(String str){

        if(str == null){
            return null;
        }

        // Encodes with the platform default charset.
        return str.getBytes();
    }
}
