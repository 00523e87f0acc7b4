package sdk.options

/** Options the stats agent is started with (the stand-in agent takes none). */
class InitOptions
