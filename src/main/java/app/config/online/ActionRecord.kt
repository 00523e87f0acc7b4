package app.config.online

/** Payload of the active-status request ([OnlineConfigApi.checkActive]). */
class ActionRecord
