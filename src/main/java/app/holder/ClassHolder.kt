package app.holder

class ClassHolder
