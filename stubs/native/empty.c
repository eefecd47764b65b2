/* Stand-in for the codec libraries the app loads beside its core (libiconv, libavcodec,
 * libavutil): an empty shared library, so that System.loadLibrary succeeds on the host. The
 * stand-in core decodes no video, so nothing of them is called. */
void standin_codec_library(void) {}
