package app.landing.header

/** The red-envelope scene's landing header (RedPacketScene shows it): the scene's title over its content line. */
class EnvelopeHeaderFragment : DefaultHeaderFragment()
