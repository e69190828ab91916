package li.yapp.sdk.analytics

class AnalyticsManager
