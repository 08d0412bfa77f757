/*
 * Parses one table section from a ByteBuffer into metadata made of AitMessage entries. b accepts
 * only a buffer whose first byte is table id 0x74, wraps the backing array in a w_2 and walks the
 * entries one by one. Inside each entry it scans descriptors, taking a base URL from descriptorTag
 * 2 with protocolId 3 and a path from descriptorTag 21. An entry yields an AitMessage only when
 * both strings were found, and b returns null when the table id differs or no entry qualifies.
 */
package app.ait;

import androidx.annotation.Nullable;

import cc.c_2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

import m9.d_2;
import m9.g_2;

import ta.w_2;

public final class AitDecoder extends g_2 {

    @Override
    @Nullable
    public final m9.a_2 b(d_2 inputBuffer, ByteBuffer byteBuffer) {

        m9.a_2 metadata = null;
        // Table id 0x74: application information table
        if (byteBuffer.get() == 116) {
            // array() returns the whole backing array, whatever position the get() above left the
            // buffer at.
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            w_2 bitArray = new w_2(array, limit);

            bitArray.n(12);
            // sectionEnd, like descriptorsEnd and descriptorEnd below, is a length added to the
            // current d() value, so each loop compares against an absolute end point rather than
            // counting a length down.
            int sectionEnd = bitArray.g(12) + bitArray.d() - 4;
            bitArray.n(44);
            bitArray.o(bitArray.g(12));
            bitArray.n(16);

            ArrayList entries = new ArrayList();
            while (bitArray.d() < sectionEnd) {
                bitArray.n(48);
                int controlCode = bitArray.g(8);
                bitArray.n(4);
                int descriptorsEnd = bitArray.g(12) + bitArray.d();

                // These are reset for each entry, so a URL or path from one entry never carries
                // into the next; if the same descriptor appears twice in one entry, the later
                // value wins.
                String baseUrl = null;
                String urlPath = null;
                while (bitArray.d() < descriptorsEnd) {
                    int descriptorTag = bitArray.g(8);
                    int descriptorEnd = bitArray.g(8) + bitArray.d();

                    if (descriptorTag == 2) {
                        int protocolId = bitArray.g(16);
                        bitArray.n(8);
                        if (protocolId == 3) {
                            while (bitArray.d() < descriptorEnd) {
                                int urlLength = bitArray.g(8);
                                Charset charset = c_2.a;
                                byte[] urlBytes = new byte[urlLength];
                                bitArray.i(urlBytes, urlLength);
                                baseUrl = new String(urlBytes, charset);
                                int extensionCount = bitArray.g(8);
                                for (int i = 0; i < extensionCount; i++) {
                                    bitArray.o(bitArray.g(8));
                                }
                            }
                        }
                    } else if (descriptorTag == 21) {
                        Charset charset = c_2.a;
                        byte[] pathBytes = new byte[descriptorEnd - bitArray.d()];
                        bitArray.i(pathBytes, pathBytes.length);
                        urlPath = new String(pathBytes, charset);
                    }
                    bitArray.l(descriptorEnd * 8);
                }
                bitArray.l(descriptorsEnd * 8);
                if (baseUrl != null && urlPath != null) {
                    entries.add(new AitMessage(controlCode, baseUrl.concat(urlPath)));
                }
            }
            if (!entries.isEmpty()) {
                metadata = new m9.a_2(entries);
            }
        }
        return metadata;
    }
}
