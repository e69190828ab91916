package li.yapp.sdk.support

class YLFirebase
