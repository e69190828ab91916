package li.yapp.sdk.core.support

class BillingClientSecurity
