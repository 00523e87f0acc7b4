package app.ads.api

abstract class FeedBase
